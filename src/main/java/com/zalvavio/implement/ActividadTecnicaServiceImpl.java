/*
 * Loads every ActividadTecnica row through the injected repository and returns one
 * ActividadTecnicaDto per entity, in the order the repository gives them. Any failure is logged
 * and replaced by a generic Exception, so callers get neither the original cause nor a partial
 * list.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.ActividadTecnicaDto;
import com.zalvavio.entity.ActividadTecnica;
import com.zalvavio.repository.dao.ActividadTecnicaRepositiryDao;
import com.zalvavio.service.interfaz.ActividadTecnicaService;
import com.zalvavio.util.ServiUtils;

import java.util.ArrayList;
import java.util.List;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActividadTecnicaServiceImpl implements ActividadTecnicaService {

    @Autowired
    private ActividadTecnicaRepositiryDao actividadTecnicaRepositiryDao;

    @Override
    public List<ActividadTecnicaDto> listActividadTecnica() throws Exception {
        List<ActividadTecnicaDto> listActividadTecnicaDto = new ArrayList<>();
        try {
            List<ActividadTecnica> listActividadTecnica = this.actividadTecnicaRepositiryDao.findAll();

            // When isListNull reports the list as null, the result stays the empty list created
            // above, so a call that does not throw never returns null.
            if(!ServiUtils.isListNull(listActividadTecnica)){
                listActividadTecnica.forEach(act -> listActividadTecnicaDto.add(new ActividadTecnicaDto(act)));
            }

            return listActividadTecnicaDto;
        }catch (Exception e){
            Logger.getLogger(ActividadTecnicaServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
